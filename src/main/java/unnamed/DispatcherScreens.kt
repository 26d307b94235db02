package unnamed

import com.finance.inn.app.R
import com.quavotro.feature.categories.CategoryEditorRoute

/**
 * The composables LambdaDispatcher's restart cases 5, 8 and 9 call. (hh's HomeScreens.kt has an object
 * Screens too: on merge these three members join it.)
 */
object Screens {

    /** The category picker's "+ new category": opens the category editor for the chosen type (expense when none). */
    @JvmStatic
    fun renderCategory(model: ScreenModel, handler: RouteNavigatorFunction, category: TypeChoice?, composer: ActionContext, changed: Int) {
        val type = category?.type ?: CategoryType.EXPENSE
        Material.textButton(StringResources.stringResource(R.string.plus_new_category, composer),
            { handler.invoke(CategoryEditorRoute(null, type.name)) }, null, 0L, true, composer, 0, 0)
    }

    /** Two search screens side by side, each its query; options give the row's modifier and the gap between. */
    @JvmStatic
    fun renderPair(left: ScreenModel, right: ScreenModel, options: PairOptions, composer: ActionContext, changed: Int) {
        ComposeUi.row(composer, options.modifier, mp(options.spacing, true, null), BiasAlignment.Top) { row ->
            for (model in listOf(left, right)) {
                val state = s44.B(model.uiState, row).value
                ComposeUi.text(row, state?.query ?: "", RowWeights.INSTANCE.weight(xq2.a, 1f, true), null)
            }
        }
    }

    /** A message dialog: title, message and an OK button; OK and a tap outside run onClose. */
    @JvmStatic
    fun renderMessage(title: String, message: String, onClose: Action0, composer: ActionContext, changed: Int) {
        ComposeContainers.alertDialog(composer, onClose, ComposeContainers.dialogButton(android.R.string.ok, onClose), null,
            null, null, Action2 { c, _ -> ComposeUi.text(c as ActionContext, title, null, null); Unit },
            Action2 { c, _ -> ComposeUi.text(c as ActionContext, message, null, null); Unit }, 0L)
    }
}
