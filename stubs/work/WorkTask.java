package work;

/** Stand-in for an unidentified library task with a static execute step. */
public class WorkTask {
    public static void execute(WorkTask task) {
    }
}
