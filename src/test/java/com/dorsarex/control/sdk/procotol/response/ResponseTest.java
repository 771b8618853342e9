/*
 * Checks that each reply class parses a payload correctly after being taken from a Spring context
 * that scans the SDK package, looked up by its command name. A shared helper fills in the header
 * that parsing relies on. It sets the device type, which decides how many channel bytes are read,
 * and sets dataLength to the payload size, which variable-length fields use. Expected payloads are
 * hex grouped by field. Failure cases check the IOException messages for an unknown device type
 * and for a dynamic-data payload shorter than its fixed fields.
 */
package com.dorsarex.control.sdk.procotol.response;

import com.dorsarex.addin.vo.ChannelVo;
import com.dorsarex.control.sdk.procotol.request.TerminalTimeRequest;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import java.io.IOException;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

/**
 * Each reply job, taken as a caller does: the bean named by its command from a scan of the SDK.
 */
class ResponseTest {

    /**
     * Built once before all tests and closed after them; every lookup by command name goes through
     * it.
     */
    static AnnotationConfigApplicationContext context;

    @BeforeAll
    static void scan() {
        context = new AnnotationConfigApplicationContext("com.dorsarex.control.sdk");
    }

    @AfterAll
    static void close() {
        context.close();
    }

    /**
     * Fills the header as a caller does, dataLength being the payload's length, and parses it.
     */
    @SuppressWarnings("unchecked")
    static <T extends DeviceResponse> T read(String cmd, Integer type, String hex) throws IOException {
        // The cast is unchecked, so asking for the wrong reply class fails only when the caller
        // assigns the result.
        return (T) read(context.getBean(cmd, DeviceResponse.class), type, hex);
    }

    /**
     * The address is always 1001 here, and dataLength is cast to short, which is exact for these
     * short payloads.
     */
    static DeviceResponse read(DeviceResponse response, Integer type, String hex) throws IOException {
        byte[] payload = HexFormat.of().parseHex(hex.replace(" ", ""));
        response.setType(type);
        response.setAddress(1001L);
        response.setDataLength((short) payload.length);
        response.readBytes(payload);
        return response;
    }

    @Test
    void eachCommandFindsItsReplyClass() {
        Map<String, Class<?>> classes = Map.of(
                ">HB", HeartbeatResponse.class,
                ">CD", ControlRealTimeResponse.class,
                ">DA", DataRealTimeResponse.class,
                ">DD", DynamicDataRealTimeResponse.class,
                ">GU", TerminalUserResponse.class,
                ">GH", TerminalHistoryResponse.class);
        // The command name is passed as the failure message, so a mismatch shows which command
        // resolved to the wrong class.
        classes.forEach((cmd, type) -> assertInstanceOf(type, context.getBean(cmd, DeviceResponse.class), cmd));
    }

    @Test
    void serialIsTypeDigitsThenAddressDigits() {
        // Type 2 and address 1001 give "21001", and request type 4 with address 15 gives "415", so
        // the decimal digits are joined without padding.
        DeviceResponse response = context.getBean(">HB", DeviceResponse.class);
        response.setType(2);
        response.setAddress(1001L);
        assertEquals("21001", response.getSn());
        TerminalTimeRequest request = new TerminalTimeRequest();
        request.setType(4);
        request.setAddress(15L);
        assertEquals("415", request.getSn());
    }

    @Test
    void heartbeat() throws IOException {
        // The first four bytes give "V1.0" and the next six give "000001". Then comes the mode
        // byte, and the two channel bytes that type 2 calls for become channels 1 and 2.
        HeartbeatResponse reply = read(">HB", 2, "56312e30 303030303031 01 0100");
        assertEquals("V1.0", reply.getVersion());
        assertEquals("000001", reply.getRowVersion());
        assertEquals(1, reply.getCommMode());
        assertEquals(List.of(new ChannelVo(1, 1), new ChannelVo(2, 0)), reply.getChannelVoList());
    }

    @Test
    void controlEvent() throws IOException {
        // With type 4, four channel bytes follow the timestamp, and ff is read unsigned as status
        // 255.
        ControlRealTimeResponse reply = read(">CD", 4, "01 0000007b 5f5e1000 010000ff 02 09");
        assertEquals(1, reply.getOpenType());
        assertEquals(123L, reply.getUserId());
        assertEquals(1600000000, reply.getCurrentTimestamp());
        assertEquals(List.of(new ChannelVo(1, 1), new ChannelVo(2, 0), new ChannelVo(3, 0), new ChannelVo(4, 255)),
                reply.getChannelVoList());
        assertEquals(2, reply.getActionType());
        assertEquals(9, reply.getAuthType());
    }

    @Test
    void cardEvent() throws IOException {
        DataRealTimeResponse reply = read(">DA", 2, "12 00000005 5f5e1000");
        assertEquals(0x12, reply.getUserType());
        assertEquals(5L, reply.getUserId());
        assertEquals(1600000000, reply.getCurrentTimestamp());
    }

    @Test
    void dynamicDataBodyTemperature() throws IOException {
        // The body is type b0, user id 255, two data bytes rendered as "36.55", then timestamp,
        // two channels, action and auth: 15 bytes in all.
        DynamicDataRealTimeResponse reply = read(">DD", 2, "b0 000000ff 2437 5f5e1000 0100 00 01");
        assertEquals(0xB0, reply.getDynamicType());
        assertEquals(255L, reply.getUserId());
        assertEquals("36.55", reply.getDynamicData());
        assertEquals(1600000000, reply.getCurrentTimestamp());
        assertEquals(List.of(new ChannelVo(1, 1), new ChannelVo(2, 0)), reply.getChannelVoList());
        assertEquals(0, reply.getActionType());
        assertEquals(1, reply.getAuthType());
    }

    @ParameterizedTest
    @ValueSource(strings = {"d0", "d1"})
    void dynamicDataHexTakesItsLengthFromDataLength(String dynamicType) throws IOException {
        // For d0 and d1 no user id is read. Type 1 leaves a fixed part of 1 + 4 + 1 + 1 + 1 = 8
        // bytes, so 11 - 8 = 3 bytes form the hex data.
        DynamicDataRealTimeResponse reply = read(">DD", 1, dynamicType + " aabbcc 5f5e1000 01 00 01");
        assertEquals("aabbcc", reply.getDynamicData());
        assertEquals(1600000000, reply.getCurrentTimestamp());
        assertEquals(List.of(new ChannelVo(1, 1)), reply.getChannelVoList());
    }

    @Test
    void dynamicDataOfAnotherTypeStaysNull() throws IOException {
        // Type 00 matches neither data kind, so no data bytes are read and parsing goes straight
        // to the timestamp.
        DynamicDataRealTimeResponse reply = (DynamicDataRealTimeResponse) read(new DynamicDataRealTimeResponse(), 1,
                "00 5f5e1000 01 00 01");
        assertNull(reply.getDynamicData());
        assertEquals(1600000000, reply.getCurrentTimestamp());
    }

    @Test
    void dynamicDataShorterThanItsFixedPartIsRefused() {
        // Type 4 needs a fixed part of 1 + 4 + 4 + 1 + 1 = 11 bytes, but the payload has 10, so
        // the computed hex length is -1 and parsing is refused.
        IOException e = assertThrows(IOException.class, () -> read(">DD", 4, "d0 000000000000000000"));
        assertEquals("invalid data length: -1", e.getMessage());
    }

    @Test
    void userRecordReadsTheIdUnsigned() throws IOException {
        // Total and current number are two bytes each here, and ffffffff is read unsigned as
        // 4294967295; channel bytes are kept raw rather than turned into ChannelVo.
        TerminalUserResponse reply = read(">GU", 2, "0002 0001 01 ffffffff 0100");
        assertEquals(2, reply.getTotal());
        assertEquals(1, reply.getCurNum());
        assertEquals(1, reply.getUserType());
        assertEquals(4294967295L, reply.getUserId());
        assertArrayEquals(new byte[]{1, 0}, reply.getChannelNo());
    }

    @Test
    void historyRecord() throws IOException {
        // Unlike the user reply, total and current number are four bytes each.
        TerminalHistoryResponse reply = read(">GH", 2, "0000000a 00000001 00 00000007 5f5e1000 0101 03 04");
        assertEquals(10, reply.getTotal());
        assertEquals(1, reply.getCurNum());
        assertEquals(0, reply.getUserType());
        assertEquals(7L, reply.getUserId());
        assertEquals(1600000000, reply.getTimestamp());
        assertArrayEquals(new byte[]{1, 1}, reply.getChannelNo());
        assertEquals(3, reply.getActionType());
        assertEquals(4, reply.getAuthType());
    }

    @ParameterizedTest
    @ValueSource(strings = {">HB", ">DD", ">GU", ">GH"})
    void unknownDeviceTypeIsRefused(String cmd) {
        // Type 3 is not a DeviceTypeEnum code, and each of these four replies refuses it with the
        // same message; the 20 zero bytes only give the parse something to read.
        IOException e = assertThrows(IOException.class, () -> read(cmd, 3, "00".repeat(20)));
        assertEquals("unknown device type: 3", e.getMessage());
    }
}
