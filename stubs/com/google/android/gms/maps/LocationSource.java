// Stand-in for Google Maps' LocationSource: only the nested listener type the app implements. No location is ever provided.
package com.google.android.gms.maps;

import android.location.Location;

public interface LocationSource {

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
