/*
 * Lets a merchant set a store address from three inputs: an area chosen in AreaDialog, a typed
 * detail address, and a position on a Baidu map. When the "map" extra holds a non-empty address,
 * the saved area, positionId and coordinates are shown with a marker. Otherwise the area is built
 * from names stored in SPUtils, the stored city and town are geocoded to centre the map, and the
 * LocationClient is started so a device fix can place the marker. The shared lat and lng fields
 * are overwritten by geocode results, location fixes, map taps and the end of map panning. The
 * "完成" button checks the inputs, posts the address map on RxBus and finishes.
 */
package com.cylefen.merchants.ui.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.cylefen.merchants.R;
import com.cylefen.merchants.app.Constants;
import com.cylefen.merchants.base.BaseActivity;
import com.cylefen.merchants.base.NoViewModel;
import com.cylefen.merchants.databinding.ActivityAddressBinding;
import com.cylefen.merchants.http.rx.RxBus;
import com.cylefen.merchants.http.rx.RxBusBaseMessage;
import com.cylefen.merchants.utils.CommonUtils;
import com.cylefen.merchants.utils.PerfectClickListener;
import com.cylefen.merchants.utils.SPUtils;
import com.cylefen.merchants.utils.ZToast;
import com.cylefen.merchants.view.dialog.AreaDialog;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class AddressActivity extends BaseActivity<NoViewModel, ActivityAddressBinding> {


    //百度地图,用于在地图上选择位置
    private BaiduMap baiduMap = null;
    private LocationClient locationClient;
    private MyLocationConfiguration.LocationMode locationMode;
    private BitmapDescriptor locationIcon;
    private Marker marker;
    /**
     * Replaced in initData by the map passed to start, so it is null when no extra was given.
     * MyLocationListener checks its "lat" entry to decide whether a device fix should create the
     * marker.
     */
    private Map<String, String> addressInfo = new HashMap<>();
    /**
     * Must be non-empty before "完成" posts anything. It comes from the saved address, from the
     * stored village id, or from the latest AreaDialog selection.
     */
    private String positionId;
    //当前选中位置的经纬度
    private String lat;
    private String lng;
    private GeoCoder geoCoder;


    /**
     * The map travels as a Serializable extra, so callers must pass a Serializable map such as
     * HashMap. initData reads the keys "address", "area", "positionId", "lat" and "lng" from it.
     */
    public static void start(Activity activity, Map<String, String> map) {
        Intent intent = new Intent(activity, AddressActivity.class);
        intent.putExtra("map", (Serializable) map);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        showSubtitle("商家地址");
        setRightText("完成");

        // initViewModel must run before initData, because initData uses baiduMap, geoCoder and
        // locationClient, which are created there.
        initViewModel();
        initData();
    }

    /**
     * Receives the asynchronous result of geocodeAddress. As a field initializer it already exists
     * when initViewModel registers it. showContent is called before any check, so the loading
     * state ends even when the lookup fails.
     */
    OnGetGeoCoderResultListener geoCodeListener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
            showContent();
            if (geoCodeResult != null && geoCodeResult.getLocation() != null) {
                if (geoCodeResult == null || geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                } else {
                    lat = String.valueOf(geoCodeResult.getLocation().latitude);
                    lng = String.valueOf(geoCodeResult.getLocation().longitude);
                    // The marker is still null when there was no saved address and no location fix
                    // has arrived yet. In that case the geocoded point creates it, and later
                    // lookups only move it.
                    if (marker == null) {
                        BitmapDescriptor marker_location = BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker);
                        MarkerOptions options = new MarkerOptions().position(geoCodeResult.getLocation()).draggable(true).icon(marker_location);
                        marker = (Marker) baiduMap.addOverlay(options);
                    } else {
                        marker.setPosition(geoCodeResult.getLocation());
                    }
                    baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(geoCodeResult.getLocation()));
                }

            }
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        }
    };

    private void showAreaDialog(AreaDialog.AreaDialogListener areaDialogListener) {
        AreaDialog areaDialog = new AreaDialog(this, R.style.transparentFrameWindowStyle,
                areaDialogListener);
        // The dialog is not shown once the activity is finishing, so a late click cannot open it
        // on a closing window.
        if (!isFinishing()) {
            areaDialog.show();
        }
    }

    private void geocodeAddress(String city, String address) {
        // Looks up the address inside the given city and returns at once. Coordinates arrive later
        // in geoCodeListener.
        geoCoder.geocode(
                new GeoCodeOption().city(city).address(address)
        );
    }

    @SuppressLint("SetTextI18n")
    private void initViewModel() {
        baiduMap = binding.mapView.getMap();
        // FOLLOWING mode keeps the my-location layer following the device position as fixes are
        // set.
        locationMode = MyLocationConfiguration.LocationMode.FOLLOWING;
        MyLocationConfiguration configuration = new MyLocationConfiguration(
                locationMode, true, locationIcon, 0xAAFFFF88, 0xAA00FF00
        );
        baiduMap.setMyLocationConfiguration(configuration);
        //隐藏百度地图上面的缩放按钮
        binding.mapView.showZoomControls(false);
        //移除地图上的默认控件
        binding.mapView.removeViewAt(1);

        //设置地图缩放比例
        MapStatus.Builder builder = new MapStatus.Builder();
        // Zoom level 16 is applied before any position is known. Later newLatLng updates move the
        // centre without changing the zoom.
        builder.zoom(16.0f);
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        // Asks for a high-accuracy fix with address details and GPS. The client is only configured
        // here; initData starts it only on the path without a saved address.
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        locationClient = new LocationClient(this);
        locationClient.registerLocationListener(new MyLocationListener());
        locationClient.setLocOption(option);

        geoCoder = GeoCoder.newInstance();
        //设置地址编码监听器
        geoCoder.setOnGetGeoCodeResultListener(geoCodeListener);
        // Only the finish callback acts. When panning stops, the marker jumps to the new map
        // centre and lat/lng follow it. While no marker exists, panning leaves the coordinates
        // alone.
        baiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                if (marker != null) {
                    marker.setPosition(mapStatus.target);
                    lat = String.valueOf(mapStatus.target.latitude);
                    lng = String.valueOf(mapStatus.target.longitude);
                }
            }
        });
        //地图的点击监听事件
        baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Unlike panning, a tap sets lat/lng even without a marker, so a tap alone
                // satisfies the coordinate check on "完成".
                if (marker != null) {
                    marker.setPosition(latLng);
                }
                lat = String.valueOf(latLng.latitude);
                lng = String.valueOf(latLng.longitude);
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                // Returning false leaves POI taps unconsumed, and they do not change the selected
                // position.
                return false;
            }
        });
    }

    //接收定位结果，记录经纬度并显示在地图上
    public class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Fixes that arrive when there is no fix or no map view are ignored.
            if (bdLocation == null || binding.mapView == null) {
                return;
            }
            // A fix overwrites lat and lng, replacing any position picked earlier by a tap, pan or
            // geocode.
            lat = String.valueOf(bdLocation.getLatitude());
            lng = String.valueOf(bdLocation.getLongitude());
            MyLocationData locationData = new MyLocationData.Builder()
                    .accuracy(bdLocation.getRadius())
                    .direction(bdLocation.getDirection())
                    .latitude(bdLocation.getLatitude())
                    .longitude(bdLocation.getLongitude()).build();
            baiduMap.setMyLocationData(locationData);
            // Only a new address (no saved "lat") gets a marker from the fix. Each such fix adds
            // an overlay and points marker at it, so later pans and taps move that one.
            if (addressInfo.get("lat") == null) {
                LatLng lngLat = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                //定义Maker坐标点
                BitmapDescriptor marker_location = BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker);
                MarkerOptions options = new MarkerOptions().position(lngLat).draggable(true).icon(marker_location);
                marker = (Marker) baiduMap.addOverlay(options);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void initData() {
        // An unchecked cast of the extra. It yields null when the activity was started without a
        // "map".
        addressInfo = (Map<String, String>) getIntent().getSerializableExtra("map");
        // The saved-address branch is taken only when "address" is non-empty, so a map with only
        // coordinates falls through to the stored-area branch.
        if (addressInfo != null && !TextUtils.isEmpty(addressInfo.get("address"))) {
            binding.etAddress.setText(addressInfo.get("address"));
            binding.tvArea.setText(addressInfo.get("area"));
            positionId = addressInfo.get("positionId");
            lat = addressInfo.get("lat");
            lng = addressInfo.get("lng");
            // Double.valueOf needs numeric "lat" and "lng" entries whenever "address" is set; for
            // example "30.5" becomes 30.5. A missing entry throws here.
            LatLng latLng = new LatLng(Double.valueOf(lat), Double.valueOf(lng));
            //定义Maker坐标点
            BitmapDescriptor marker_location = BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker);
            MarkerOptions options = new MarkerOptions().position(latLng).draggable(true).icon(marker_location);
            marker = (Marker) baiduMap.addOverlay(options);
            baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(latLng));
            // Content is shown at once here. The other branch waits for geoCodeListener to call
            // showContent.
            showContent();

        } else {
            // Joins the five stored names with "-". Missing names leave empty segments, e.g.
            // province, city and county only give "P-C-X--".
            binding.tvArea.setText(
                    SPUtils.getString(Constants.provinceKey, "") + "-" +
                            SPUtils.getString(Constants.cityKey, "") + "-" +
                            SPUtils.getString(Constants.countyKey, "") + "-" +
                            SPUtils.getString(Constants.townKey, "") + "-" +
                            SPUtils.getString(Constants.villageKey, "")
            );
            // The stored village id serves as the area id until the user picks another area in the
            // dialog.
            positionId = SPUtils.getString(Constants.villageIdKey, "");
            // The stored town is geocoded within the stored city to centre the map near the stored
            // area.
            geocodeAddress(SPUtils.getString(Constants.cityKey, ""),
                    SPUtils.getString(Constants.townKey, ""));
            locationClient.start();
        }
        baseBinding.tvRight.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Checks run in a fixed order (area, detail address, coordinates), so only the
                // first missing input is reported.
                if (TextUtils.isEmpty(positionId)) {
                    ZToast.getInstance().show("请选择区域");
                    return;
                }

                if (TextUtils.isEmpty(binding.etAddress.getText().toString())) {
                    ZToast.getInstance().show("请输入详细地址");
                    return;
                }

                if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)) {
                    ZToast.getInstance().show("定位失败，请在地图选择门店位置");
                    return;
                }
                CommonUtils.hideKeyboard(AddressActivity.this);
                // A new local map is built, so the field received from the intent is not modified.
                // It is posted with code 0 on RxBus channel 0, and the screen then closes.
                Map<String, String> addressInfo = new HashMap<>();
                addressInfo.put("positionId", positionId);
                addressInfo.put("area", binding.tvArea.getText().toString());
                addressInfo.put("address", binding.etAddress.getText().toString());
                addressInfo.put("lat", lat);
                addressInfo.put("lng", lng);
                RxBus.getDefault().post(0, new RxBusBaseMessage(0, addressInfo));
                finish();
            }
        });

        binding.tvArea.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                showAreaDialog(new AreaDialog.AreaDialogListener() {
                    @Override
                    public void onAreaSelected(View view, String area, String positionId, String city, String town) {
                        binding.tvArea.setText(area);
                        AddressActivity.this.positionId = positionId;
                        geocodeAddress(city, town);
                    }
                });
            }
        });
    }

    @Override
    public void onDestroy() {
        // Location updates and the my-location layer are stopped before the map view and the
        // geocoder are destroyed, and only then does the base class tear down.
        locationClient.stop();
        baiduMap.setMyLocationEnabled(false);
        binding.mapView.onDestroy();
        geoCoder.destroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // The MapView must get the activity's pause and resume calls to suspend and restart its
        // rendering.
        binding.mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        binding.mapView.onResume();
        super.onResume();
    }

}
