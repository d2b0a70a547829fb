/*
 * Subclass of a_2 whose static initializer only constructs a SparseIntArray with initial capacity
 * 0.
 */
package com.syriza.dialog;

import android.util.SparseIntArray;

import androidx.databinding.a_2;

public class DataBinderMapperImpl extends a_2 {

    static {
        new SparseIntArray( 0 );
    }

}
