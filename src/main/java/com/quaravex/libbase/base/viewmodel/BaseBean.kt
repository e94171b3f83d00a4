package com.quaravex.libbase.base.viewmodel

import android.os.Parcelable
import java.io.Serializable

/**
 * Base of the response beans: each one writes itself to a Parcel.
 */
abstract class BaseBean : Serializable, Parcelable
