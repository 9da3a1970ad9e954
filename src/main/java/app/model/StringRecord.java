/*
 * Plain serializable holder of five public string fields, with no behavior of its own.
 */
package app.model;

import java.io.Serializable;

public class StringRecord implements Serializable {

    public String key;
    public String value;
    public String tag;
    public String label;
    public String extra;

}
