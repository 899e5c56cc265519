/*
 * Builds one click-type record with an empty event message, writes it to wire bytes, parses those
 * bytes back and prints both byte strings as hex. The two printed lines match when a write and
 * parse round trip keeps every field.
 */
import com.google.firebase.inappmessaging.CampaignAnalytics;
import com.google.firebase.inappmessaging.EventMessage;
import com.google.firebase.inappmessaging.EventType;

/** Writes one analytics event to wire bytes and parses it back. */
public class Example {
    public static void main(String[] args) throws Exception {
        CampaignAnalytics event = CampaignAnalytics.newBuilder()
                .setCampaignId("campaign-42")
                .setCampaignName("Spring sale")
                .setEventMessage(EventMessage.getDefaultInstance())
                .setTimestamp(1767225600000L)
                .setEventType(EventType.CLICK_EVENT_TYPE)
                .build();
        byte[] bytes = event.toByteArray();
        System.out.println("written: " + hex(bytes));
        CampaignAnalytics parsed = event.getParserForType().parseFrom(bytes);
        System.out.println("parsed:  " + hex(parsed.toByteArray()));
    }

    private static String hex(byte[] bytes) {
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            // On a negative byte %02x adds 256, so -1 prints as ff and every byte takes exactly
            // two digits.
            text.append(String.format("%02x", b));
        }
        return text.toString();
    }
}
