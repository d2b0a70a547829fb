/*
 * ConstraintLayout subclass that passes its XML attributes straight to the parent and declares a
 * RadarViewCallBack interface that the setUpCallBack method takes.
 */
package com.lanlenex;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class RadarViewC extends  ConstraintLayout {


    public RadarViewC(Context context, AttributeSet attrs) {
        super(context, attrs);
    }





    public void setUpCallBack(RadarViewCallBack radarViewCallBack){



    }


    public interface  RadarViewCallBack{



    }


}
