/*
 * Getter and setter holder of the two ids returned after an answer. Both stay null when the reply
 * omits them.
 */
package com.vellano.vellano.ui.answer.model;

import com.vellano.vellano.common.BaseModel;

/**
 * Reply to answering a question: the chat session (group) of the answer and the question it
 * answers.
 */
public class AnswerResult extends BaseModel {

    public String id;
    public String questionId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }
}
