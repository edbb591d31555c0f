/*
 * Suspends on api.preDeductPoints and hands back its ResponseBody<Boolean> unchanged.
 */
package app.zalvalix.window

import app.api.SpeechPointApi
import com.pelvelio.ibase.bean.ResponseBody

suspend fun deductVipTime(api: SpeechPointApi): ResponseBody<Boolean> {
    return api.preDeductPoints()
}
