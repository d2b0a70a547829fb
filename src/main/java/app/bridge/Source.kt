/*
 * Joins the Emitter<R> and Producer<R> contracts under one type and declares no members of its
 * own.
 */
package app.bridge

import producer.Producer

interface Source<R> : Emitter<R>, Producer<R>
