/*
 * Resolves the current location string, using SharedPreferences as a twelve-hour cache under the
 * keys "lastRequestTime" and "lastRequestedLocation". execute checks the stored entry against a
 * location code picked from the package name. It either returns the stored value or calls
 * LocationRestRepository and writes each API result back to preferences.
 */
package com.evtedor.livescores.domain.interactors;

import android.content.SharedPreferences;

import com.evtedor.livescores.data.repository.shared.LocationRestRepository;
import com.evtedor.livescores.presentation.views.activities.ApplicationManager;

import io.reactivex.Observable;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Minutes;

public class FetchLocationUseCase implements UseCase<String> {
    private LocationRestRepository locationRestRepository;
    private SharedPreferences sharedPreferences;
    private ApplicationManager applicationManager;
    private String defaultValue;

    public FetchLocationUseCase(LocationRestRepository locationRestRepository, SharedPreferences sharedPreferences, ApplicationManager applicationManager, String defaultValue) {
        this.locationRestRepository = locationRestRepository;
        this.sharedPreferences = sharedPreferences;
        this.applicationManager = applicationManager;
        this.defaultValue = defaultValue;
    }

    @Override
    public Observable<String> execute() {
        final DateTime currentDateTime = new DateTime(DateTimeZone.UTC);
        final long currentTimestamp = currentDateTime.getMillis();

        final boolean hasLastRequestTime = sharedPreferences.contains("lastRequestTime");
         // Defaults to now when the key is absent, giving a zero difference, but the
         // hasLastRequestTime check below still refuses that case.
         long lastRequestTime = sharedPreferences.getLong("lastRequestTime", currentTimestamp);
        final String lastRequestedLocation = sharedPreferences.getString("lastRequestedLocation", defaultValue);

        String currentLocation;

                // One specific package name maps to "fr" and every other to "tr"; this value is
                // only used to decide whether the cached entry may be reused.
                if(applicationManager.getPackageName().equals("com.activaweb.matchendirect"))
                    currentLocation="fr";
                else
                    currentLocation="tr";

        final DateTime storedDateTime = new DateTime(lastRequestTime, DateTimeZone.UTC);
        // minutesBetween(current, stored) is negative for a past request: stored three hours ago
        // gives -180, which is why Math.abs is applied below.
        final int diffInMinutes = Minutes.minutesBetween(currentDateTime, storedDateTime).getMinutes();

        final int tresholdInMinutes = 60 * 12; // 12hr cache time
        // The threshold is 720 minutes only when the stored location equals currentLocation
        // ignoring case, and 0 otherwise; abs(diff) < 0 is never true, so a different stored
        // location always triggers a request.
        final int tresholdInMinutesForSameLocations =
                hasLastRequestTime
                        && lastRequestedLocation != null
                        // compare last location with current without case
                        && lastRequestedLocation.toLowerCase().equals(currentLocation.toLowerCase())
                ? tresholdInMinutes : 0;

        if (hasLastRequestTime && Math.abs(diffInMinutes) < tresholdInMinutesForSameLocations) {
            return Observable.just(lastRequestedLocation);
        } else {
            return locationRestRepository.getCurrentLocation()
                    .doOnNext(currentLocationFromApi -> {
                        // The saved timestamp is the one taken when execute ran, not when the
                        // response arrived; apply writes asynchronously.
                        sharedPreferences.edit()
                                .putLong("lastRequestTime", currentTimestamp)
                                .putString("lastRequestedLocation", currentLocationFromApi)
                                .apply();
                    });
        }
    }
}
