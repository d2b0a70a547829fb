/*
 * Abstract Room database that hands out a SenderDao for sender records.
 */
package com.bs.doostino.app.db

import androidx.annotation.Keep
import androidx.room.RoomDatabase

@Keep
abstract class AppDatabase : RoomDatabase() {
    abstract fun senderDao(): SenderDao
}
