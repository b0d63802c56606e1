package ApiModels;

/**
 * The empty "data" object of a request or reply that carries no fields.
 */
public class EmptyData {
}
