/*
 * An empty Marker implementation that DefaultMarkerHolder creates and caches.
 */
package app.config

class DefaultMarker : DefaultMarkerHolder.Marker
