package unnamed;

/** What a pipeline evaluates in (EvaluationContext). */
public interface QueryContext {
}
