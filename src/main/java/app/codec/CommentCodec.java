package app.codec;

import com.vellano.vellano.ui.question.model.AnswerBean;

import json.JsonParser;

/**
 * Carries a comment across to the answer screens: encode writes it as JSON, decode reads that
 * JSON back as the AnswerBean those screens take, field by field of the same name.
 */
public class CommentCodec {

    public static String encode(Object comment) {
        return JsonParser.toJson(comment);
    }

    public static AnswerBean decode(String json) {
        return JsonParser.parseObject(json, AnswerBean.class);
    }
}
