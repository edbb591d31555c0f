// Stand-in for EasyFloat's ShowPattern (com.github.princekin-f:EasyFloat, not served here).
// Only the value the app uses: BACKGROUND shows the float while the app is not in front.
package com.lzf.easyfloat.enums

enum class ShowPattern { BACKGROUND }
