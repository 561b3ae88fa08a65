package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Kotlin's marker for read-only collections seen from Java. */
public interface KMarkers extends KMappedMarker {
}
