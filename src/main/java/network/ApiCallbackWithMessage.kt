package network

/**
 * Outcome of BaseModel.executeNew: like ApiCallback, and success also carries the server message.
 */
interface ApiCallbackWithMessage<in T> {
    fun onSuccess(data: T?, message: String?)
    fun onError(code: Int, msg: String?)
}
