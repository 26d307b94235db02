package unnamed

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.ViewModelInitializer

/** AndroidX lifecycle's initializer factory. */
object InitializerViewModelFactory {
    /** A factory that makes each view model with its initializer. */
    @JvmStatic
    fun e(initializers: Array<ViewModelInitializer<*>>): ViewModelProvider.Factory = ViewModelProvider.Factory.from(*initializers)
}
