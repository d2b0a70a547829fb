/*
 * Plain LinearSnapHelper subclass that makes the package carousel's items snap into place.
 */
package app.listeners

class CarouselSnapHelper() : androidx.recyclerview.widget.LinearSnapHelper() {
}
