package unnamed;

/** mutableStateListOf() as ContentRenderer names it. */
public final class OrderState extends StateList {
}
