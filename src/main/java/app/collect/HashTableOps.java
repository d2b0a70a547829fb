/*
 * Helpers for a chained hash table: bucket heads sit in a byte, short or int array, and each link
 * packs high hash bits with a 1-based next index, 0 meaning empty or end. createTable sizes the
 * array, entryAt reads slots as unsigned and setEntry narrows on write, and find walks and unlinks
 * chains.
 */
package app.collect;

import javax.annotation.CheckForNull;

import functions.ObjectFunction;
import util.StringConcat;

public final class HashTableOps implements ObjectFunction {
  public static final HashTableOps INSTANCE = new HashTableOps();

  // Unlinks the matching entry from its bucket chain; returns its index, or -1 if absent.
  public static int find(@CheckForNull Object entry, @CheckForNull Object value, int tableSize, Object delta, int[] links,  Object[] keys, @CheckForNull Object[] item) {
    int hash = Hashing.smear(entry);
    int bucket = hash & tableSize;
    int index = entryAt(bucket, delta);
    if (index == 0) {
      return -1;
    } else {
      int hashPrefix = hash & ~tableSize;
      int previousIndex = -1;

      while(true) {
        int entryIndex = index - 1;
        int link = links[entryIndex];
        if ((link & ~tableSize) == hashPrefix && Equality.equal(entry, keys[entryIndex]) && (item == null || Equality.equal(value, item[entryIndex]))) {
          int next = link & tableSize;
          if (previousIndex == -1) {
            setEntry(delta, bucket, next);
          } else {
            // Rewrites only the predecessor's low index bits, keeping its stored hash prefix.
            links[previousIndex] = next & tableSize | links[previousIndex] & ~tableSize;
          }

          return entryIndex;
        }

        index = link & tableSize;
        if (index == 0) {
          return -1;
        }

        previousIndex = entryIndex;
      }
    }
  }

  /**
   * Masks with 255 or 0xFFFF so byte and short slots read back as unsigned values, e.g. a byte
   * holding -56 returns 200.
   */
  public static int entryAt(int delta, Object item) {
    if (item instanceof byte[])
      return ((byte[])item)[delta] & 255;
    else if (item instanceof short[])
      return ((short[])item)[delta] & '\uffff';
    else
      return ((int[])item)[delta];
  }

  public static Object createTable(int size) {
    // Accepts only powers of two from 2 to 2^30; 512 yields a short[512], while 300 throws.
    if (size >= 2 && size <= 1073741824 && Integer.highestOneBit(size) == size) {
      return size <= 256 ? new byte[size] : (size <= 65536 ? new short[size] : new int[size]);
    } else {
      throw new IllegalArgumentException(StringConcat.concat("must be power of 2 between 2^1 and 2^30: ", size));
    }
  }

  public static void setEntry(Object table, int offset, int value) {
    if (table instanceof byte[])
      ((byte[])table)[offset] = (byte) value;
    else if (table instanceof short[])
      ((short[])table)[offset] = (short)value;
    else
      ((int[])table)[offset] = value;
  }

  @Override
  public Object apply(Object value) {
    return (byte[])value;
  }
}
