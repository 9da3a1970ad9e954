/*
 * Holds the parameters for one input-tips lookup. The keyword and city are set at construction.
 * Location starts null, cityLimit starts false and type starts null, and these three can be
 * changed through setters. All fields are public, so code can also assign them directly without
 * going through a setter.
 */
package inputtips;

import com.amap.api.services.core.LatLonPoint;

public class InputtipsQuery implements Cloneable {
    public String keyword;
    public String city;
    public LatLonPoint location;
    public boolean cityLimit = false;
    public String type = null;

    public InputtipsQuery(String keyword, String city) {
        super();
        this.keyword = keyword;
        this.city = city;
    }

    public String getCity() {
        return this.city;
    }

    public String getKeyword() {
        return this.keyword;
    }

    public LatLonPoint getLocation() {
        return this.location;
    }

    public String getType() {
        return this.type;
    }

    public boolean isCityLimit() {
        return this.cityLimit;
    }

    public void setCityLimit(boolean cityLimit) {
        this.cityLimit = cityLimit;
    }

    public void setLocation(LatLonPoint location) {
        this.location = location;
    }

    public void setType(String type) {
        this.type = type;
    }
}
