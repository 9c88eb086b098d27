/*
 * Parcelable view state that stores the drawer open state and the left and right lock modes on top
 * of the superclass view state.
 */
package com.briletec.core.components.drawer;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class DrawerSavedState extends View.BaseSavedState {
    /**
     * Android finds this creator by the CREATOR field name when it rebuilds the state from a
     * parcel.
     */
    public static final Parcelable.Creator CREATOR = new DrawerSavedStateCreator();
    int openState = 0;
    int lockModeLeft = 0;
    int lockModeRight = 0;

    public DrawerSavedState(Parcel in) {
        super(in);
        // Fields are read in the same order writeToParcel writes them, after the super state;
        // changing one order without the other misreads the parcel.
        this.openState = in.readInt();
        this.lockModeLeft = in.readInt();
        this.lockModeRight = in.readInt();
    }

    public DrawerSavedState(Parcelable superState) {
        super(superState);
    }

    @Override // android.view.View.BaseSavedState, android.view.AbsSavedState, android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(this.openState);
        out.writeInt(this.lockModeLeft);
        out.writeInt(this.lockModeRight);
    }
}
