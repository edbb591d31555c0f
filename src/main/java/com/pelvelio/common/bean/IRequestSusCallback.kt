/*
 * A callback that reports one boolean, whether the named option is open.
 */
package com.pelvelio.common.bean

public interface IRequestSusCallback {
    fun isOpenSus(isOpen:Boolean)
}
