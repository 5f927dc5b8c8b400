/*
 * Singleton that feeds AMap network location updates to a map's LocationSource and caches the last
 * known position in static fields. getInstance must come before activate, because it sets the
 * context activate registers with. onLocationChanged stores any usable longitude, latitude, city
 * and province, and forwards fixes without an error to the current listener. deactivate stops and
 * destroys the location proxy. The static getters return the cached values: -1 for coordinates and
 * null names before the first fix.
 */
package me.garsavio.family_doctor.common;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.maps2d.LocationSource;

public final class LocationHelper
  implements AMapLocationListener, LocationSource
{
  public static final String DEFAULT_CITY = "北京市";
  public static final String DEFAULT_PROVINCE = "北京市";
  private static String mCityName;
  private static Context mContext;
  private static LocationHelper mLocationManager;
  /**
   * -1 means no position yet; an update reporting -1 or 0 never overwrites a cached coordinate.
   */
  private static double mLongtitude = -1.0D;
  private static double mLatitude = -1.0D;
  private static String mProvince;
  private final int DEFAULT_MIN_TIME = 60000;
  private LocationManagerProxy mAMapLocationManager;
  private LocationSource.OnLocationChangedListener mLocationChangeListener;

  private LocationHelper()
  {
  }

  public static String getCityName()
  {
    return mCityName;
  }

  /**
   * Only the first call's context is kept, converted to the application context.
   */
  public static LocationHelper getInstance(Context context)
  {
    if (mLocationManager == null)
    {
      mLocationManager = new LocationHelper();
      mContext = context.getApplicationContext();
    }
    return mLocationManager;
  }

  public static double getLatitude()
  {
    return mLatitude;
  }

  public static double getLongitude()
  {
    return mLongtitude;
  }

  public static String getProvinceName()
  {
    return mProvince;
  }

  public final void activate(LocationSource.OnLocationChangedListener listener)
  {
    this.mLocationChangeListener = listener;
    this.mAMapLocationManager = LocationManagerProxy.getInstance(mContext);
    // Requests updates from the "lbs" provider with a -1 time interval and a 10-metre distance,
    // then turns GPS off.
    this.mAMapLocationManager.requestLocationData("lbs", -1L, 10.0F, this);
    this.mAMapLocationManager.setGpsEnable(false);
  }

  public final void deactivate()
  {
    this.mLocationChangeListener = null;
    if (this.mAMapLocationManager != null)
    {
      this.mAMapLocationManager.removeUpdates(this);
      this.mAMapLocationManager.destroy();
    }
    this.mAMapLocationManager = null;
  }

  /**
   * Empty: updates are handled by the AMapLocation overload.
   */
  public final void onLocationChanged(Location location)
  {
  }

  public final void onLocationChanged(AMapLocation location)
  {
    if (location != null)
    {
      // Zero and -1 coordinates are skipped so a failed fix does not replace a good position; city
      // and province likewise keep their old values when the update has them empty.
      if ((location.getLongitude() != -1.0D) && (location.getLongitude() != 0.0D))
        mLongtitude = location.getLongitude();
      if ((location.getLatitude() != -1.0D) && (location.getLatitude() != 0.0D))
        mLatitude = location.getLatitude();
      if (!TextUtils.isEmpty(location.getCity()))
        mCityName = location.getCity();
      if (!TextUtils.isEmpty(location.getProvince()))
        mProvince = location.getProvince();
      // The cached values above are updated even when the error code is nonzero, but the listener
      // only receives fixes with error code 0.
      if ((location != null) && (location.getAMapException().getErrorCode() == 0))
      {
        if (this.mLocationChangeListener != null)
          this.mLocationChangeListener.onLocationChanged(location);
      }
      else
      {
        new StringBuilder("Location ERR:").append(location.getAMapException().getErrorCode());
      }
    }
  }

  public final void onProviderDisabled(String provider)
  {
  }

  public final void onProviderEnabled(String provider)
  {
  }

  public final void onStatusChanged(String provider, int status, Bundle extras)
  {
  }

  /**
   * Replaces the listener without touching location updates; activate also sets it.
   */
  public final void setLocationChangeListener(LocationSource.OnLocationChangedListener listener)
  {
    this.mLocationChangeListener = listener;
  }
}
