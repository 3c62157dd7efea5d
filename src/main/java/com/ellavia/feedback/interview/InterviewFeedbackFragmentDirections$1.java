/*
 * Empty type; ActionOtherFeedback's public constructor only uses it as its trailing parameter.
 */
package com.ellavia.feedback.interview;

class InterviewFeedbackFragmentDirections$1 {}
