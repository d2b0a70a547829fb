/*
 * Declares an empty generic interface whose type parameter T is used by no member.
 */
package app.bridge

interface Token2 < T >
