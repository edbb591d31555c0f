// Stand-in for EasyFloat's SidePattern (com.github.princekin-f:EasyFloat, not served here).
// Only the value the app uses.
package com.lzf.easyfloat.enums

enum class SidePattern { LEFT }
