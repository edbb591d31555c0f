package mvvm.base;

import java.io.Closeable;

import kotlinx.coroutines.CoroutineScope;

/**
 * 协程作用域
 * 一个扩展的协程作用域，可以关闭
 */
public interface CloseableScope extends Closeable, CoroutineScope {

}
