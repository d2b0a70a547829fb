/*
 * Gathers stateless helpers in one companion object: color scaling and blending, theme attribute
 * colors, byte-prefix matching, ASCII case folding and comparison, and SQLite access to two
 * tables, offline_signal_contents and offline_signal_statistics. The statistic helpers work as a
 * group. insertStatistic creates a row with value 0, recordRequestStat and resetStatistic change
 * rows by statistic_name, and getStatisticValue reads one through queryStatistic. The updates
 * change nothing for a name whose row was never inserted. As a registrar, the class builds an
 * event transport through the shared DateFormatter.cache and hands back an empty component.
 */
package app.util

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.media.ImageReader
import android.view.View
import theme.ThemeAttrs
import camera.ImageReaderWrapper
import com.google.android.gms.internal.ads.b50
import com.google.android.gms.internal.ads.gj_2
import com.google.android.gms.internal.ads.zzgwy
import com.google.mlkit.vision.face.internal.FaceDetectorImpl
import java.io.UnsupportedEncodingException
import java.lang.reflect.InvocationTargetException
import registration.EmptyComponent
import transport.CacheFactory
import transport.DateFormatter
import transport.EventSettings
import transport.EventTransport
import mlcore.MlKitContext
import library.LibraryComponent
import compat.CompatLoader
import vision.FaceDetectorOptions
import colors.ColorMath
import components.ComponentContainer
import components.ComponentRegistrar
import facedetect.FaceDetectorComponent
import facedetect.FaceDetectorFactory

/**
 * Helpers for colors, byte patterns, ASCII case handling and the offline signal database.
 */
open class OfflineSignalHelper : ComponentRegistrar ,
    LibraryComponent {

    /**
     * Looks up the MlKitContext from the container. It then, under a lock on DateFormatter's
     * class, prepares settings named "common" and fetches the matching transport from the shared
     * cache. It returns a new EmptyComponent.
     */
    override fun getComponents(container: ComponentContainer): Any {
        val firebaseApp: MlKitContext = container.get(MlKitContext::class.java)
        synchronized(DateFormatter::class.java) {
            val setFlags = (1 or 2).toByte()
            // Each clear bit adds its property name to the thrown message. For example, flags of 1
            // would yield "Missing required properties: firelogEventType".
            if (setFlags.toInt() != 3) {
                val builder = StringBuilder()
                if ((setFlags.toInt() and 1) == 0) {
                    builder.append(" enableFirelog")
                }
                if ((setFlags.toInt() and 2) == 0) {
                    builder.append(" firelogEventType")
                }
                throw IllegalStateException("Missing required properties:" + builder.toString())
            }
            val settings = EventSettings("common", true, 1)
            synchronized(DateFormatter::class.java) {
                // The cache is created once and then shared. Holding the class lock means two
                // threads cannot both see null and each build one.
                if (DateFormatter.cache == null) {
                    DateFormatter.cache = CacheFactory(3)
                }
                // Whatever the cache holds for these settings is cast to EventTransport. Any other
                // type makes the cast throw ClassCastException.
                val transport = DateFormatter.cache.get(settings) as EventTransport
            }
        }
       return EmptyComponent()
    }

    companion object {
        /**
         * Returns the given color with its alpha scaled by the given alpha.
         *
         * @param alpha an alpha in range [0..255].
         * @param color a color whose opacity is scaled.
         */
        fun withAlphaScaled(color: Int, alpha: Int): Int {
            // Integer math scales the existing alpha. For example, a color alpha of 128 with alpha
            // 127 gives 128*127/255 = 63.
            return ColorMath.withAlpha(color, Color.alpha(color) * alpha / 0xFF)
        }
        fun toAsciiBytes(thisString: String): ByteArray {
            return try {
                // Characters outside ASCII are replaced by the charset's replacement byte rather
                // than causing a failure.
                thisString.toByteArray(charset("ASCII"))
            } catch (e: UnsupportedEncodingException) {
                throw RuntimeException("ASCII not found!", e)
            }
        }

        fun createImageReader(width: Int,height: Int,format: Int,maxImages: Int): ImageReaderWrapper {
            // maxImages bounds how many images can be acquired from the reader at the same time.
            val imageReader=ImageReader.newInstance(width,height,format,maxImages)
            return ImageReaderWrapper(imageReader)
        }

        fun createFaceDetector(options: FaceDetectorOptions):FaceDetectorImpl{
            // Needs the MlKitContext instance to be set up already. The component's provider
            // result is cast to FaceDetectorFactory and passed, with the component's executor, to
            // the detector.
            val component=MlKitContext.getInstance().get(FaceDetectorComponent::class.java)
            return FaceDetectorImpl(
                component.provider.create(options) as FaceDetectorFactory, component.executor, options)
        }

        fun getAttrColorOrDefault(context: Context,
            attrRes: Int,
            defaultColor:Int):Int {
            // A null resolution falls through to defaultColor.
            val attribute =ThemeAttrs.resolveAttr(context,attrRes)
            return (attribute?.run {
                // A nonzero resourceId means the attribute points to a color resource, which is
                // loaded through CompatLoader.
                if (resourceId != 0) {
                    CompatLoader.ColorResolver.resolve(context,resourceId)
                } else {
                    // Otherwise the attribute holds the color value itself.
                    data
                }
            }) ?: defaultColor
        }

        fun getViewAttrColor(view: View,viewAttr: Int):Int {
            // Unlike getAttrColorOrDefault, there is no default here. The resolved attribute is
            // used directly, and the view's class name is passed to resolveViewAttr.
            val attrR =ThemeAttrs.resolveViewAttr(view.context, view::class.java.canonicalName,viewAttr)
            return if (attrR.resourceId != 0) {
                CompatLoader.ColorResolver.resolve(view.context, attrR.resourceId)
            } else {
                attrR.data
            }
        }


        fun matchesPatternAt(offset: Int,
            source: ByteArray,
            pattern: ByteArray): Boolean {
            // This check keeps the loop inside source. For example, source size 4, pattern size 3
            // and offset 2 give 5 > 4, so the result is false. An empty pattern matches at any
            // offset up to source.size.
            if (pattern.size + offset > source.size) {
                return false
            }
            for (i in pattern.indices) {
                if (source.get(offset + i) != pattern.get(i)) {
                    return false
                }
            }
            return true
        }

        // Looked up by reflection so this also works where android.os.Looper is absent.
        fun isMainLooperAvailable(): Boolean {
            return try {
                // invoke is given null because getMainLooper is static. Exceptions other than the
                // four caught below still propagate.
                Class.forName("android.os.Looper").getDeclaredMethod("getMainLooper").invoke(null) != null
            } catch (e: ClassNotFoundException) {
                false
            } catch (e: NoSuchMethodException) {
                false
            } catch (e: IllegalAccessException) {
                false
            } catch (e: InvocationTargetException) {
                false
            }
        }

        fun isLightColor(color: Int): Boolean {
            // Transparent never counts as light. The comparison is strict, so a luminance of
            // exactly 0.5 counts as not light.
            return color != Color.TRANSPARENT && ColorMath.luminance(color) > 0.5
        }

        /**
         * Blend a translucent color on top of a given background.
         *
         * @param ratio The alpha ratio with which to apply translucentColor [0,1]
         * @param backgroundColor The background color
         * @param translucentColor The color to composite onto backgroundColor
         */
        fun blendWithAlpha(
            ratio: Float,
            backgroundColor: Int,
            translucentColor: Int
        ): Int {
            // Only the overlay's alpha is scaled before compositing. For example, alpha 200 with
            // ratio 0.5 becomes round(100.0) = 100.
            return ColorMath.composite(
                ColorMath.withAlpha(translucentColor, Math.round(Color.alpha(translucentColor) * ratio)), backgroundColor)
        }

        fun startsWithPattern(source: ByteArray, prefix: ByteArray): Boolean {
            // A prefix is a pattern match at offset 0, so a prefix longer than source yields
            // false.
            return matchesPatternAt(0, source, prefix)
        }

        fun getStatisticValue(statType: Int,db: SQLiteDatabase):Int {
            // Type 2 returns 0 without touching the database, even though queryStatistic maps it
            // to a name.
            if (statType == 2){
                return 0
            }
            val cursor =queryStatistic(statType, db)
            // Only the first matching row is read. The cursor is closed by also on both branches,
            // and an empty result gives 0.
            return if (cursor.count > 0) {
                cursor.moveToNext()
                cursor.getInt(cursor.getColumnIndexOrThrow("value"))
            } else {
                0
            }.also { cursor.close() }
        }

        fun toLowerCaseAscii(str: String): String {
            // The loop finds the first uppercase letter. With none, the same string is returned
            // without copying. Otherwise only the part from that index is converted.
            val length =str.length
            for (c in 0 until length) {
                if (str[c]in 'A'..'Z'){
                    val chars =str.toCharArray()
                    for (i in c until length) {
                        // XOR with 32 flips the case bit: 'A' (65) becomes 97, 'a'. Characters
                        // outside A–Z, including non-ASCII ones, stay unchanged.
                        if (chars[i] in 'A'..'Z') chars[i] = chars[i].code.xor(32).toChar()
                    }
                    return String(chars)
                }
            }
            return str
        }

        /**
         * This mirrors toLowerCaseAscii. The scan starts at the first lowercase letter, and 'z'
         * (122) XOR 32 gives 90, 'Z'.
         */
        fun toUpperCaseAscii(str: String): String {
            val strLen =str.length
            for (a in 0 until strLen){
                if (str[a] in 'a'..'z'){
                    val charArray =str.toCharArray()
                     for (b in a until strLen){
                        if (charArray[b]in 'a'..'z'){charArray[b] = charArray[b].code.xor(32).toChar()}
                    }
                    return String(charArray)
                }
            }
            return str
        }

            /**
             * Reads the serialized_proto_data blob of every row and parses each one with gj_2.H. A
             * row that throws zzgwy is passed to b50.zzg, together with its message, and then
             * skipped, so the list may be shorter than the row count.
             */
            fun loadOfflineSignals(db: SQLiteDatabase): ArrayList<gj_2> {
                val cursor =db.query(
                    "offline_signal_contents",
                    arrayOf("serialized_proto_data"),
                    null,
                    null,
                    null,
                    null,
                    null)
                val offlineSignals = ArrayList<gj_2>()
                while (cursor.moveToNext()) {
                    val index = cursor.getColumnIndexOrThrow("serialized_proto_data")
                    val byteArrayOutputStream =cursor.getBlob(index)
                    try {
                        val signal =gj_2.H(byteArrayOutputStream)
                        offlineSignals.add(signal)
                    } catch (e: zzgwy) {
                        b50.zzg("Unable to deserialize proto from offline signals database:")
                        b50.zzg(e.message)
                       continue
                    }
                }
                cursor.close()
                return offlineSignals
            }

        /**
         * s2 must be non-null. s1 is never identical to null, so a null s2 reaches s2!! and throws
         * NullPointerException.
         */
        fun equalsIgnoreCaseAscii(s1: String, s2: CharSequence?): Boolean {
            val len =s1.length
            if (s1 === s2) {
                return true
            }
            if (len != s2!!.length) {
                return false
            }
            for (i in 0 until len) {
                val c1 = s1[i]
                val c2 = s2[i]
                if (c1 != c2) {
                    // Position in the alphabet after folding to lower case; letters map to 0..25.
                    val letterIndex = ((c1.code or 0x20) - 97).toChar()
                    if (letterIndex >= '\u001a' || letterIndex != ((c2.code or 0x20) - 97).toChar()) {
                        return false
                    }
                }
            }
            return true
        }

        /**
         * Writes by key. The update replaces the row whose timestamp equals id, and an insert
         * happens only when no row matched.
         */
        fun saveOfflineSignal(db: SQLiteDatabase, id: Long, serializedProtoData: ByteArray) {
            val values = ContentValues()
            values.put("timestamp", id)
            values.put("serialized_proto_data", serializedProtoData)
            val updatedRows =
                db.update("offline_signal_contents",
                    values,
                "timestamp = ?",
                arrayOf(id.toString()))
            if (updatedRows == 0) {
                db.insert("offline_signal_contents", null, values)
            } else {
                return
            }
        }
         fun recordRequestStat(db: SQLiteDatabase, requestSuccessful: Boolean, requestCompleted: Boolean) {
            if (!requestCompleted) {
                // A request that has not completed only increments total_requests. A completed one
                // increments completed_requests and does not touch total_requests.
                db.execSQL(String.format("UPDATE offline_signal_statistics SET value = value+1 WHERE statistic_name = '%s'", "total_requests"))
                return
            }
            db.execSQL(String.format(
                "UPDATE offline_signal_statistics SET value = value+1 WHERE statistic_name = '%s'", "completed_requests"))
            // For example, requestCompleted true and requestSuccessful false add 1 to both
            // completed_requests and failed_requests.
            if (!requestSuccessful) {
                db.execSQL(String.format("UPDATE offline_signal_statistics SET value = value+1 WHERE statistic_name = '%s'", "failed_requests"))
            }
        }

         fun queryStatistic(statType: Int,db: SQLiteDatabase):Cursor {
            // Maps the type to a statistic_name. Any type other than 0, 1 or 2, such as 3 or −1,
            // reads completed_requests.
            val i: String = when (statType) {
                0 -> {
                    "failed_requests"
                }

                1 -> {
                    "total_requests"
                }

                2 -> {
                    "last_successful_request_time"
                }

                else -> {
                    "completed_requests"
                }
            }
            // The returned cursor is open, and the caller must close it, as getStatisticValue
            // does.
            return db.query(
                "offline_signal_statistics",
                arrayOf("value"),
                "statistic_name = ?",
                arrayOf(i),
                null,
                null,
                null)
        }

         /**
          * Creates the row with value 0 that the value+1 updates in recordRequestStat rely on.
          * Without this row those updates change nothing.
          */
         fun insertStatistic(db: SQLiteDatabase,statType: String) {
            val values = ContentValues()
            values.put("statistic_name", statType)
            values.put("value", Integer.valueOf(0))
            db.insert("offline_signal_statistics", null, values)
        }

        /** Resets a statistic value to 0.  */
        fun resetStatistic(db: SQLiteDatabase, statType: String) {
            // Sets value to 0 on every row with that statistic_name. An unknown name matches no
            // row and leaves the table unchanged.
            val values = ContentValues()
            values.put("value", Integer.valueOf(0))
            db.update(
                "offline_signal_statistics",
                values,
                "statistic_name = ?",
                arrayOf(statType))
        }
    }
}
