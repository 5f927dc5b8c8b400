package com.amap.api.location;

import android.location.Location;

/**
 * Stand-in for AMap's location SDK (stubs/, see README): a location with its province and city,
 * as LocationManagerProxy reports it.
 */
public class AMapLocation extends Location {
    private String mProvince;
    private String mCity;
    private final AMapLocException mException = new AMapLocException();

    public AMapLocation(String provider) {
        super(provider);
    }

    public String getProvince() {
        return mProvince;
    }

    public void setProvince(String province) {
        mProvince = province;
    }

    public String getCity() {
        return mCity;
    }

    public void setCity(String city) {
        mCity = city;
    }

    public AMapLocException getAMapException() {
        return mException;
    }
}
