package network

/**
 * Outcome of BaseModel.execute / executeList: exactly one of the two is called per request.
 */
interface ApiCallback<in T> {
    fun onSuccess(data: T?)
    fun onError(code: Int, msg: String?)
}
