/*
 * Checks the wire bytes that CampaignAnalytics writes and reads against hex strings, where each
 * field starts with a tag of field number times 8 plus wire type. The cases cover a built record,
 * round trips that keep known and unknown fields, input that must be rejected, the merging of
 * field 3 and of whole records, the oneof over fields 5 to 8, builder copying after build, and the
 * EventCase numbers.
 */
package com.google.firebase.inappmessaging;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.google.protobuf.InvalidProtocolBufferException;

import org.junit.Test;

public class CampaignAnalyticsTest {
    /**
     * Spaces only aid reading and are removed; each pair of digits becomes one byte, and integer
     * division drops an odd trailing digit.
     */
    private static byte[] bytes(String hex) {
        hex = hex.replace(" ", "");
        byte[] result = new byte[hex.length() / 2];
        for (int i = 0; i < result.length; i++) {
            // parseInt gives 0 to 255, and the cast wraps values above 127, so ff becomes -1.
            result[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return result;
    }

    private static CampaignAnalytics parse(String hex) throws InvalidProtocolBufferException {
        // The empty record only supplies its parser, and parseFrom reads all of the bytes.
        return CampaignAnalytics.newBuilder().build().getParserForType().parseFrom(bytes(hex));
    }

    @Test
    public void buildAndWrite() {
        CampaignAnalytics event = CampaignAnalytics.newBuilder()
                .setCampaignId("c1")
                .setCampaignName("n")
                .setEventMessage(EventMessage.getDefaultInstance())
                .setTimestamp(300)
                .setEventType(EventType.CLICK_EVENT_TYPE)
                .build();
        // 20 ac02 is field 4 holding 300: its low seven bits 0x2c get the continue bit 0x80,
        // giving ac, and then 300 >> 7 = 2 follows. 1a 00 is the set but empty field-3 message.
        byte[] expected = bytes("0a 02 6331  12 01 6e  1a 00  20 ac02  28 02");
        assertArrayEquals(expected, event.toByteArray());
        // The computed size must agree with the number of bytes that writeTo produced.
        assertEquals(expected.length, event.getSerializedSize());
    }

    @Test
    public void parseKeepsEveryField() throws Exception {
        // Fields 1, 2, 4, 8, 9, then field 10 as -2 in ten bytes.
        String hex = "0a 01 61  12 01 62  20 05  40 03  4a 02 6d31  50 feffffffffffffffff01";
        // Equal bytes mean that every value was kept and written back in the same field order and
        // encoding.
        assertArrayEquals(bytes(hex), parse(hex).toByteArray());
    }

    @Test
    public void parseKeepsUnknownFields() throws Exception {
        // Field 6 with an unknown DismissType number leaves field 5 in place; fixed32 field 15 and
        // group 11 are not fields of the record.
        assertArrayEquals(bytes("28 01  30 63"), parse("28 01  30 63").toByteArray());
        // 7d is field 15 with wire type 5 and four bytes after it; 5b opens group 11 holding 08
        // 01, and 5c, which is 11 times 8 plus 4, closes it.
        String unknown = "7d 01020304  5b 0801 5c";
        assertArrayEquals(bytes(unknown), parse(unknown).toByteArray());
    }

    @Test
    public void parseRejectsBrokenInput() {
        // The length says 5 but only two bytes follow, so readLength throws.
        assertThrows(InvalidProtocolBufferException.class, () -> parse("0a 05 6162"));
        // ff has its continue bit set and then the input ends, so readVarint throws.
        assertThrows(InvalidProtocolBufferException.class, () -> parse("20 ff"));
        // Inside field 3, 0c is an end-group tag with no open group, so EventMessage stops with
        // lastTag not 0 and its parser throws.
        assertThrows(InvalidProtocolBufferException.class, () -> parse("1a 03 0801 0c"));
        // Group 11 is never closed: readTag gives 0, which is not the end tag 5c.
        assertThrows(InvalidProtocolBufferException.class, () -> parse("5b 0801"));
    }

    @Test
    public void fieldThreeReadTwiceIsMerged() throws Exception {
        // EventMessage keeps both payloads as unknown bytes, so the second is appended and a
        // single field 3 of length 4 is written.
        assertArrayEquals(bytes("1a 04 0801 1002"), parse("1a 02 0801  1a 02 1002").toByteArray());
    }

    @Test
    public void mergeLetsOtherWin() throws Exception {
        CampaignAnalytics mine = CampaignAnalytics.newBuilder()
                .setCampaignId("a").setCampaignName("n").setEventType(EventType.CLICK_EVENT_TYPE).build();
        CampaignAnalytics withOneof = CampaignAnalytics.newBuilder()
                .setCampaignId("b").setDismissType(DismissType.SWIPE).build();
        CampaignAnalytics withoutOneof = CampaignAnalytics.newBuilder().setTimestamp(5).build();
        // The other record's id b wins, the name n is kept, and its oneof value, dismiss type 3 in
        // field 6, replaces the event type.
        assertArrayEquals(bytes("0a 01 62  12 01 6e  30 03"), mine.toBuilder().mergeFrom(withOneof).build().toByteArray());
        // The other record sets no oneof value, so event type 2 stays; its timestamp 5 is taken,
        // and the fields come out in number order.
        assertArrayEquals(bytes("0a 01 61  12 01 6e  20 05  28 02"), mine.toBuilder().mergeFrom(withoutOneof).build().toByteArray());
        // Two event messages are merged, and so are unknown fields.
        CampaignAnalytics merged = parse("1a 02 0801  78 01").toBuilder().mergeFrom(parse("1a 02 1002  78 02")).build();
        // 78 is field 15 as a varint, and both copies are kept in the order they were merged.
        assertArrayEquals(bytes("1a 04 0801 1002  78 01  78 02"), merged.toByteArray());
    }

    @Test
    public void builderRules() {
        // Setting the dismiss type after the event type leaves only field 6, since the oneof holds
        // a single value among fields 5 to 8.
        assertArrayEquals(bytes("30 01"), CampaignAnalytics.newBuilder()
                .setEventType(EventType.CLICK_EVENT_TYPE).setDismissType(DismissType.AUTO).build().toByteArray());
        assertThrows(NullPointerException.class, () -> CampaignAnalytics.newBuilder().setCampaignName(null));
        assertThrows(NullPointerException.class, () -> CampaignAnalytics.newBuilder().setRenderErrorReason(null));

        CampaignAnalytics.CampaignAnalyticsBuilder builder = CampaignAnalytics.newBuilder().setCampaignId("a");
        CampaignAnalytics built = builder.build();
        // The builder copies its instance before this change, so the record built earlier still
        // holds a.
        builder.setCampaignId("b").setTimestamp(1);
        assertArrayEquals(bytes("0a 01 61"), built.toByteArray());
        assertArrayEquals(bytes("0a 01 62  20 01"), builder.build().toByteArray());
        // A builder with nothing set writes no bytes at all.
        assertEquals(0, CampaignAnalytics.newBuilder().build().toByteArray().length);
    }

    @Test
    public void eventCaseForNumber() {
        assertEquals(CampaignAnalytics.EventCase.EVENT_NOT_SET, CampaignAnalytics.EventCase.forNumber(0));
        // 5 to 8 are the oneof's field numbers, and each maps back to itself.
        for (int number = 5; number <= 8; number++) {
            assertEquals(number, CampaignAnalytics.EventCase.forNumber(number).getNumber());
        }
        for (int number : new int[] {-1, 1, 4, 9}) {
            assertNull(CampaignAnalytics.EventCase.forNumber(number));
        }
    }
}
