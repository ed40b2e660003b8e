/*
 * Stand-in for Google Play services' fused location provider, a host service these machines lack
 * (the real client in play-services-location binds to the Play services app and never answers
 * here). A Robolectric shadow of LocationServices: getFusedLocationProviderClient(Context) hands
 * back a client that passes the app's location requests on to the platform's LocationManager,
 * which Robolectric's ShadowLocationManager serves (a test sets the position with
 * simulateLocation). Only the members the app calls work: requestLocationUpdates(LocationRequest,
 * LocationCallback, Looper) and removeLocationUpdates(LocationCallback). A test turns it on with
 * @Config(shadows = FusedLocationStandIn.class); the rest of LocationServices stays the real one.
 */
package stubs.host;

import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

@Implements(LocationServices.class)
public class FusedLocationStandIn {

    @Implementation
    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new Client(context);
    }

    /** Each callback is one LocationManager listener on the GPS provider; asking again replaces it. */
    static final class Client implements FusedLocationProviderClient {
        private final LocationManager manager;
        private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

        Client(Context context) {
            manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        }

        @Override
        public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
            removeLocationUpdates(callback);
            LocationListener listener =
                    location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
            listeners.put(callback, listener);
            // Only the request's interval is passed on. Priority and the other settings are
            // ignored and GPS is always used, unlike the real client, which honours them.
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.getIntervalMillis(), 0f, listener, looper);
            return Tasks.forResult(null);
        }

        @Override
        public Task<Void> removeLocationUpdates(LocationCallback callback) {
            LocationListener listener = listeners.remove(callback);
            if (listener != null) manager.removeUpdates(listener);
            return Tasks.forResult(null);
        }

        private static <T> T notServed() {
            // Every other member throws here, while the real client returns a Task for each.
            throw new UnsupportedOperationException("not served by the fused location stand-in");
        }

        @Override public ApiKey<Api.ApiOptions.NoOptions> getApiKey() { return notServed(); }
        @Override public Task<Void> flushLocations() { return notServed(); }
        @Override public Task<Location> getCurrentLocation(int priority, CancellationToken token) { return notServed(); }
        @Override public Task<Location> getCurrentLocation(CurrentLocationRequest request, CancellationToken token) { return notServed(); }
        @Override public Task<Location> getLastLocation() { return notServed(); }
        @Override public Task<Location> getLastLocation(LastLocationRequest request) { return notServed(); }
        @Override public Task<LocationAvailability> getLocationAvailability() { return notServed(); }
        @Override public Task<Void> removeLocationUpdates(PendingIntent intent) { return notServed(); }
        @Override public Task<Void> removeLocationUpdates(com.google.android.gms.location.LocationListener listener) { return notServed(); }
        @Override public Task<Void> requestLocationUpdates(LocationRequest request, PendingIntent intent) { return notServed(); }
        @Override public Task<Void> requestLocationUpdates(LocationRequest request, com.google.android.gms.location.LocationListener listener, Looper looper) { return notServed(); }
        @Override public Task<Void> requestLocationUpdates(LocationRequest request, Executor executor, LocationCallback callback) { return notServed(); }
        @Override public Task<Void> requestLocationUpdates(LocationRequest request, Executor executor, com.google.android.gms.location.LocationListener listener) { return notServed(); }
        @Override public Task<Void> setMockLocation(Location location) { return notServed(); }
        @Override public Task<Void> setMockMode(boolean isMockMode) { return notServed(); }
    }
}
