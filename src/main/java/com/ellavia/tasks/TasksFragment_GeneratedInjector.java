package com.ellavia.tasks;

public interface TasksFragment_GeneratedInjector {
    /**
     * Injection hook for TasksFragment: sets its injected fields.
     */
    void injectTasksFragment(TasksFragment tasksFragment);
}
