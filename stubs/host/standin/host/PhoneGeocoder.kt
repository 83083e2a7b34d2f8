/*
 * Stands in for the phone's geocoding service behind android.location.Geocoder. Robolectric's own
 * Geocoder answers per instance, and the app's location SDK stand-in makes its own: with this shadow
 * (robolectric.properties) every Geocoder on the phone gives the address the host has put for a
 * position (Host.position), and none for any other.
 */
package standin.host

import android.location.Address
import android.location.Geocoder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(Geocoder::class)
class PhoneGeocoder {
    companion object {
        /** The address of each position put on the phone, by its latitude and longitude. */
        val addresses = mutableMapOf<Pair<Double, Double>, Address>()
    }

    @Implementation
    protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        listOfNotNull(addresses[latitude to longitude]).take(maxResults)
}
