// Stand-in for AMap's map renderer (Robolectric runs and tests only): the served map draws with its native GL
// engine, which can't run here; this map keeps what the app puts on it, its camera and its markers.
package com.quariria.stub.map;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.autonavi.amap.mapcore.AbstractCameraUpdateMessage;
import com.autonavi.amap.mapcore.DPoint;
import com.autonavi.amap.mapcore.VirtualEarthProjection;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/**
 * The map of a MapView (robolectric.properties: shadows): moveCamera takes a camera position (its target comes in
 * the engine's pixels at level 20) or a zoom alone (a camera position without target), getCameraPosition answers where the camera is (null before any move),
 * addMarker keeps the marker's options (position, rotation) in {@link #markers}. The map's other calls go to the
 * served map as they are.
 */
@Implements(AMap.class)
public class ShadowAMap {
    /** The markers put on the map, oldest first. */
    public final List<MarkerOptions> markers = new ArrayList<>();
    private CameraPosition camera;

    @Implementation
    protected void moveCamera(CameraUpdate update) {
        AbstractCameraUpdateMessage m = update.getCameraUpdateFactoryDelegate();
        // Updates of any other type leave the camera where it was, while the real map moves for
        // them.
        if (m.nowType != AbstractCameraUpdateMessage.Type.newCameraPosition) return;
        if (m.geoPoint != null) {
            DPoint p = VirtualEarthProjection.pixelsToLatLong(m.geoPoint.x, m.geoPoint.y, 20);
            camera = new CameraPosition(new LatLng(p.y, p.x), m.zoom, m.tilt, m.bearing);
        } else if (camera != null) {  // a zoom alone (zoomTo)
            camera = new CameraPosition(camera.target, m.zoom, camera.tilt, camera.bearing);
        }
    }

    @Implementation
    protected CameraPosition getCameraPosition() {
        return camera;
    }

    @Implementation
    protected Marker addMarker(MarkerOptions options) {
        markers.add(options);
        // Null, where the real map returns the Marker it drew.
        return null;
    }
}
