// Stand-in for the Melsadex ad server SDK (tv.melsadex): one ad of a response.
package tv.melsadex.adserver.parser.json;

import java.util.List;

public class JsonAdData {
    public String type;
    public String mediaUrl;
    public String clickUrl;
    public List<String> impressions;
}
