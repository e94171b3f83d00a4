package com.quaravex.libbase.base.viewmodel

import java.io.Serializable

/**
 * Base of the response beans.
 */
open class BaseBean : Serializable
