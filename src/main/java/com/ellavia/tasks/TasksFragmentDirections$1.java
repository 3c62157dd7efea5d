/*
 * Empty class; the action classes here take it as an unused extra constructor parameter.
 */
package com.ellavia.tasks;

class TasksFragmentDirections$1 {
}
