package parser;

/**
 * Options for JsonParser.parse. Callers pass none (new RequestParam[0]), so there are no constants.
 */
public enum RequestParam {
}
