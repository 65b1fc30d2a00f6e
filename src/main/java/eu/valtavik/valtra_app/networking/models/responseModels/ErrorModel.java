package eu.valtavik.valtra_app.networking.models.responseModels;

import java.util.List;

/**
 * Error body of the Call-based API: a list of messages, each turned into text by
 * {@link ResponseErrorModel#description}.
 */
public class ErrorModel extends ResponseModel {
    public List<ResponseErrorModel> messages;
}
