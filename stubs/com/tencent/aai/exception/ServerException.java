// Stand-in for Tencent ASR's ServerException (com.tencent.aai, no artifact): a failure reported by
// the recognition service. There is no service here, so nothing raises it.
package com.tencent.aai.exception;

public class ServerException extends Exception {
}
