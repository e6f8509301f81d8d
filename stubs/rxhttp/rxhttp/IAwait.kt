/*
 * Stand-in for RxHttp's rxhttp.IAwait (com.github.liujingxing.rxhttp), which is not served.
 */
package rxhttp

interface IAwait<T> {
    suspend fun await(): T
}
