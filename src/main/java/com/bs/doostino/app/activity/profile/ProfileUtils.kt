/*
 * Gathers static helpers used around profile screens, from prefix-code table building and a binary
 * search over SparseKeys offsets to file, colour, pixel and resource utilities. The companion's
 * adapter fields start null and are filled lazily by getValidatorAdapter, so every caller shares
 * one adapter per view kind. The class itself is an open Retrofit callback whose two handlers do
 * nothing.
 */
package com.bs.doostino.app.activity.profile

import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import android.widget.Spinner
import android.widget.TextView
import eu.inmite.android.lib.validations.form.adapters.CompoundAdapter
import eu.inmite.android.lib.validations.form.adapters.JoinedAdapter
import eu.inmite.android.lib.validations.form.adapters.SpinnerAdapter
import eu.inmite.android.lib.validations.form.adapters.TextViewAdapter
import eu.inmite.android.lib.validations.form.annotations.Joined
import validation.FormAdapter
import common.AppCacheHolder
import common.AppPackageResolver
import buffers.SparseKeys
import files.FileVisitor
import checks.Checks
import java.io.File
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

open class ProfileUtils : Callback<Any> {
    override fun onResponse(call: Call<Any>, response: Response<Any>) {}
    override fun onFailure(call: Call<Any>, t: Throwable) {}

    companion object {
        @JvmField
        var textViewAdapter: TextViewAdapter? = null
        @JvmField
        var spinnerAdapter: SpinnerAdapter? = null
        @JvmField
        var compoundAdapter: CompoundAdapter? = null
        @JvmField
        var joinedAdapter: JoinedAdapter? = null
        @JvmField
        var cacheHolder: AppCacheHolder? = null

        /**
         * Builds a two-level lookup table from the code lengths; each entry holds the bit count
         * in its upper 16 bits and the symbol or sub-table offset in its lower bits.
         */
        @JvmStatic
        fun buildInflateTable(tableOffset: Int, rootBits: Int, codeLengthsSize: Int, table: IntArray, codeLengths: IntArray) {
            // sorted will hold the symbols with non-zero length, ordered by length and then by
            // symbol; count[0] also counts zero-length symbols, which are skipped. Every length
            // must lie in 0..15 or the arrays are indexed out of bounds.
            val sorted = IntArray(codeLengthsSize)
            val count = IntArray(16)
            val offset = IntArray(16)
            var key = 0
            for (symbol in 0 until codeLengthsSize) {
                count[codeLengths[symbol]]++
            }
            // offset[len] is where symbols of that length start in sorted: counts 1 and 2 for
            // lengths 1 and 2 give offsets 0, 1, 3. Placing bumps each offset, so afterwards
            // offset[15] is the number of non-zero symbols.
            offset[1] = 0
            for (len in 1 until 15) {
                offset[len + 1] = offset[len] + count[len]
            }
            for (symbol in 0 until codeLengthsSize) {
                val len = codeLengths[symbol]
                if (len != 0) {
                    sorted[offset[len]++] = symbol
                }
            }
            var tableSize = 1 shl rootBits
            // A single symbol fills the whole root table
            if (offset[15] == 1) {
                for (index in 0 until tableSize) {
                    table[tableOffset + index] = sorted[0]
                }
                return
            }
            var subStep = 2
            var rootStep = 2
            var symbol = 0
            var len = 1
            // Codes up to rootBits long go straight into the root table. key is the next code with
            // its bits reversed, so its low bits index the table.
            while (len <= rootBits) {
                while (count[len] > 0) {
                    val base = tableOffset + key
                    val entry = (len shl 16) or sorted[symbol]
                    symbol++
                    var index = tableSize
                    // Copies the entry into every slot whose low len bits equal key, rootStep
                    // (2^len) apart: with rootBits 8, a length-1 code fills 128 of 256 slots.
                    do {
                        index -= rootStep
                        table[base + index] = entry
                    } while (index > 0)
                    // Adds one to key in reversed bit order by clearing set high bits down to the
                    // first zero and setting it; for len 2, key runs 0, 2, 1, 3.
                    var bit = 1 shl (len - 1)
                    while ((key and bit) != 0) {
                        bit = bit shr 1
                    }
                    key = (key and (bit - 1)) + bit
                    count[len]--
                }
                len++
                rootStep = rootStep shl 1
            }
            // Longer codes go into sub-tables reached from root slots; mask takes the root index
            // from key, and low remembers the root slot of the current sub-table.
            val mask = tableSize - 1
            var low = -1
            var currentOffset = tableOffset
            len = rootBits + 1
            while (len <= 15) {
                while (count[len] > 0) {
                    var subKey = key and mask
                    if (subKey != low) {
                        currentOffset += tableSize
                        // Starts the new sub-table right after the previous table and sizes it:
                        // left is the number of free slots at bitsLen bits, doubling per extra
                        // bit, until the counted codes fill it. With rootBits 8 and two 9-bit
                        // codes, left 2 minus 2 is 0, so tableBits is 1.
                        var left = 1 shl (len - rootBits)
                        var bitsLen = len
                        while (bitsLen < 15) {
                            val remaining = left - count[bitsLen]
                            if (remaining <= 0) {
                                break
                            }
                            bitsLen++
                            left = remaining shl 1
                        }
                        val tableBits = bitsLen - rootBits
                        tableSize = 1 shl tableBits
                        // The root slot stores the total bit count and the distance from itself to
                        // the sub-table's first entry.
                        table[tableOffset + subKey] = ((tableBits + rootBits) shl 16) or (currentOffset - tableOffset - subKey)
                    } else {
                        subKey = low
                    }
                    // key shr rootBits is the part of the code past the root prefix, so entries
                    // land in the current sub-table subStep apart, holding only len minus
                    // rootBits.
                    val base = currentOffset + (key shr rootBits)
                    val entry = ((len - rootBits) shl 16) or sorted[symbol]
                    symbol++
                    var index = tableSize
                    do {
                        index -= subStep
                        table[base + index] = entry
                    } while (index > 0)
                    var bit = 1 shl (len - 1)
                    while ((key and bit) != 0) {
                        bit = bit shr 1
                    }
                    key = (key and (bit - 1)) + bit
                    count[len]--
                    low = subKey
                }
                len++
                subStep = subStep shl 1
            }
        }


        @JvmStatic
        fun findKeyIndex(sparseKeys: SparseKeys, key: Int): Int {
            // Looks for key plus one among offsets, bounded by the size of keys. An exact match
            // returns its index; otherwise (-low - 1).inv() equals low, the insertion point. With
            // offsets 2, 5, 9, key 4 returns 1, key 5 returns 2, and empty keys return 0.
            val target = key + 1
            val values = sparseKeys.offsets
            val allSize = sparseKeys.keys.size
            var low = 0
            var high = allSize - 1

            // Binary search for the first offset not below the target
            while (low <= high) {
                val mid = (low + high).ushr(1)
                val value = values[mid]
                if (value < target) {
                    low = mid + 1
                } else if (value > target) {
                    high = mid - 1
                } else {
                    return mid
                }
            }

            return (-low - 1).inv()
        }


        @JvmStatic
        fun appendObjectSummary(buffer: StringBuilder, value: Any?) {
            // null writes just null. An empty simple name, as for anonymous classes, falls back to
            // the full name after its last dot. Output ends with the identity hash in hex after an
            // open brace, such as Foo{1b6d3586.
            var typeName: String
            if (value == null) {
                buffer.append("null")
            } else {
                typeName = value.javaClass.simpleName
                var idx = 0
                if (typeName.length <= idx) {
                    typeName = value.javaClass.name
                    if (typeName.lastIndexOf('.').also { idx = it } > 0) {
                        typeName = typeName.substring(idx + 1)
                    }
                }
                buffer.append(typeName)
                buffer.append('{')
                buffer.append(Integer.toHexString(System.identityHashCode(value)))
            }
        }


        /**
         * Deletes the file; a directory has its contents deleted first.
         *
         * @return whether the file itself was deleted
         */
        @JvmStatic
        fun deleteRecursively(f: File): Boolean {
            // Children's results are ignored; a child left behind only shows as the directory's
            // own delete returning false. A null listFiles counts as no children.
            if (f.isDirectory) {
                for (f2 in f.listFiles() ?: emptyArray<File>()) {
                    deleteRecursively(f2)
                }
            }
            return f.delete()
        }

        @JvmStatic
        fun dpToPx(v: View, i: Int): Int {

            val resources: Resources = v.resources
            // scale by the display density
            val value = (i * resources.displayMetrics.density).toInt()

            // toInt truncates: 10 at density 2.625 gives 26.25, returned as 26.
            return value
        }


        /**
         * A Joined annotation wins over view type. CompoundButton is tested before TextView
         * because CompoundButton is itself a TextView. Other views get null.
         */
        @JvmStatic
        fun getValidatorAdapter(v: View, ann: Annotation?): FormAdapter? =
            if (ann != null && Joined::class.java == ann.annotationClass.java) {
                joinedAdapter ?: JoinedAdapter().let {
                    joinedAdapter = it
                    it
                }
            } else if (v is CompoundButton) {
                compoundAdapter ?: CompoundAdapter().let {
                    compoundAdapter = it
                    it
                }
            } else if (v is TextView)
                textViewAdapter ?: TextViewAdapter().let {
                    textViewAdapter = it
                    it
                }
            else if (v is Spinner)
                spinnerAdapter ?: SpinnerAdapter().let {
                    spinnerAdapter = it
                    it
                }
            else null


        @JvmStatic
        fun withTranslucentAlpha(color: Int): Int {
            // Keeps the RGB bits and sets alpha to 0xAA, 170 of 255: 0xFF112233 becomes
            // 0xAA112233.
            return (color and 0xFFFFFF) or 0xAA000000.toInt()
        }

        @JvmStatic
        fun nextIndex(paramIndex: Int): Int {
            val nextIndex: Int

            // 0 to 15 map to one more, so 15 gives 16; 16 and every other value, negatives
            // included, give 0.
            nextIndex = when (paramIndex) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                5 -> 6
                6 -> 7
                7 -> 8
                8 -> 9
                9 -> 10
                10 -> 11
                11 -> 12
                12 -> 13
                13 -> 14
                14 -> 15
                15 -> 16
                else -> 0
            }


            return nextIndex
        }

        /**
         * Walks the file tree of the given folder and calls the given visitor.
         *
         * @param f       The folder to walk.
         * @param visitor The visitor to call.
         */
        @JvmStatic
        fun walkFileTree(f: File, visitor: FileVisitor) {
            // Each directory gets preVisitDirectory before and postVisitDirectory after its
            // entries, with subdirectories walked fully in listFiles order. For a plain file
            // listFiles gives null, so only those two calls happen.
            visitor.preVisitDirectory(f)
            for (child in f.listFiles() ?: emptyArray<File>()) {
                if (child.isDirectory) {
                    walkFileTree(child, visitor)
                } else {
                    visitor.visitFile(child)
                }
            }
            visitor.postVisitDirectory(f)
        }

        @JvmStatic
        fun findMappedValue(key: String?, keys: Array<String?>, values: Array<String?>): String? {
            // Only the first min of the two lengths are compared; the first equal key wins, null
            // matches null, and null comes back both for no match and for a null value.
            val min = Math.min(keys.size, values.size)
            for (j in 0 until min) {
                val candidate = keys[j]
                if (key == null && candidate == null || key != null && key == candidate) {
                    return values[j]
                }
            }
            return null
        }

        @JvmStatic
        fun isUtf8LeadByte(b: Byte): Boolean {
            // -65 is 0xBF as a signed byte, so UTF-8 continuation bytes 0x80 to 0xBF give false
            // and all others true.
            return b > -65
        }

        /**
         * Returns the google_app_id string resource of the given package, or of the app's own
         * package when none is given.
         *
         * @param context     the Context to use for getting the ID.
         * @param packageName the package to look the ID up in.
         * @return the ID, or null if there is none
         */
        @JvmStatic
        fun getGoogleAppId(context: Context?, packageName: String?): String? {
            var returnValue: String? = null
            Checks.checkNotNull(context)
            val resources = context!!.resources
            // An empty or null packageName falls back to AppPackageResolver. getIdentifier gives 0
            // for no such resource, and a NotFoundException is swallowed, so both yield null.
            val resourceId = resources.getIdentifier(
                    "google_app_id",
                    "string",
                    if (TextUtils.isEmpty(packageName)) AppPackageResolver.resolvePackageName(context) else packageName
            )
            if (resourceId != 0) {
                try {
                    returnValue = resources.getString(resourceId)
                } catch (e: Resources.NotFoundException) {
                }

            }

            return returnValue
        }
    }

}
