/*
 * Code and message of a reply's status; either may be missing.
 */
package com.pelvelio.ibase.bean

data class Status(val code: Int? = null, val msg: String? = null)
