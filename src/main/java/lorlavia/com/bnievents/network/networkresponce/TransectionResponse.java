/*
 * Adds nothing to CommonResponse, so only the inherited fields are parsed.
 */
package lorlavia.com.bnievents.network.networkresponce;

public class TransectionResponse extends CommonResponse {
}
