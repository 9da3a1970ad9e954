/*
 * Plain mutable holder of one location fix, filled field by field by LocationUtils and read
 * through the getters. clear returns every field to its default.
 */
package locationdata;

/**
 * One location fix: coordinates, address and the administrative codes of the place. success is
 * false when the fix failed.
 */
public class LocationInfo {
  public boolean success;
  public double latitude;
  public double longitude;
  public String address;
  public String city;
  public String adCode;
  public String cityCode;
  public String provCode;

  public boolean isSuccess() {
    return success;
  }

  public double getLatitude() {
    return latitude;
  }

  public double getLongitude() {
    return longitude;
  }

  public String getAddress() {
    return address;
  }

  public String getCity() {
    return city;
  }

  public String getAdCode() {
    return adCode;
  }

  public String getCityCode() {
    return cityCode;
  }

  public String getProvCode() {
    return provCode;
  }

  /**
   * Resets the fix to its empty state.
   */
  public void clear() {
    success = false;
    // After clear, zero coordinates mean no fix rather than a place at 0,0, so check success
    // before using them.
    latitude = 0;
    longitude = 0;
    address = null;
    city = null;
    adCode = null;
    cityCode = null;
    provCode = null;
  }
}
