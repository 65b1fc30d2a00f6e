package eu.valtavik.valtra_app.networking.models.responseModels;

/**
 * Base type of the models that ValtraNetworkCallback parses from an error body.
 */
public class ResponseModel {
}
