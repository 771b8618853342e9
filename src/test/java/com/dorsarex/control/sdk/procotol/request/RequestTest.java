/*
 * Checks that each request reports its command string and encodes exactly the expected body bytes.
 * Expected bodies are hex grouped by field, and the groups show integers written big-endian at
 * fixed widths. Channel arrays are written at the width of the device type set on the request, not
 * at the array's own length. Requests with no fields share one parameterized test for an empty
 * body.
 */
package com.dorsarex.control.sdk.procotol.request;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

import java.io.IOException;
import java.util.HexFormat;
import java.util.List;
import java.util.stream.Stream;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * Each request job: its command and the exact bytes of its body.
 */
class RequestTest {

    /**
     * Spaces are removed first, so the expected hex can be grouped by field without changing the
     * bytes compared with getData.
     */
    static void assertBody(DeviceRequest request, String cmd, String hex) throws IOException {
        assertEquals(cmd, request.getCmd());
        assertArrayEquals(HexFormat.of().parseHex(hex.replace(" ", "")), request.getData());
    }

    /**
     * Eight requests whose bodies must be empty, each paired with its command.
     */
    static Stream<Arguments> emptyBodies() {
        return Stream.of(
                Arguments.of(new TerminalTimeRequest(), "<GT"),
                Arguments.of(new TerminalUserRequest(), "<GU"),
                Arguments.of(new TerminalHistoryRequest(), "<GH"),
                Arguments.of(new TerminalDelAllHistoryRequest(), "<DH"),
                Arguments.of(new TerminalDelAllAuthRequest(), "<CU"),
                Arguments.of(new TerminalRestartDeviceRequest(), "<RS"),
                Arguments.of(new TerminalSetUploadRequest(), "<RM"),
                Arguments.of(new TerminalSetUploadOfflineRequest(), "<LM"));
    }

    @ParameterizedTest
    @MethodSource("emptyBodies")
    void emptyBody(DeviceRequest request, String cmd) throws IOException {
        assertBody(request, cmd, "");
    }

    @Test
    void setActionTime() throws IOException {
        TerminalSetActionRequest request = new TerminalSetActionRequest();
        // 300 is 0x12c, written as four bytes: 0000012c.
        request.setTime(300);
        assertBody(request, "<DT", "0000012c");
    }

    @Test
    void executeActionCutsChannelsToTheDeviceWidth() throws IOException {
        // Type 2 has two channel bytes, so of the four given only 01 00 reach the body, followed
        // by time 5 in four bytes.
        TerminalExecuteActionRequest request = new TerminalExecuteActionRequest();
        request.setType(2);
        request.setChannelNo(new byte[]{1, 0, 1, 1});
        request.setTime(5);
        assertBody(request, "<RC", "0100 00000005");
    }

    @Test
    void phoneOpen() throws IOException {
        // The body order is user type (1 byte), user id (4 bytes, 123 = 0x7b), then four channel
        // bytes for type 4.
        TerminalPhoneOpenRequest request = new TerminalPhoneOpenRequest();
        request.setType(4);
        request.setUserType(1);
        request.setUserId(123L);
        request.setChannelNo(new byte[]{1, 0, 0, 0});
        assertBody(request, "<RR", "01 0000007b 01000000");
    }

    @Test
    void setAudioDefaultsToVoiceOn() throws IOException {
        // The leading 01 appears although no switch is set; the next byte, 04, counts the encoded
        // bytes of the two-character text, not its characters.
        TerminalSetAudioRequest request = new TerminalSetAudioRequest();
        request.setAudioContent("欢迎");
        assertBody(request, "<DV", "01 04 bbb6d3ad");
    }

    @Test
    void setDisplayRowPrefixesTheGb2312Length() throws IOException {
        TerminalSetDisplayContentRequest request = new TerminalSetDisplayContentRequest();
        request.setRowNo(2);
        request.setDisplayContent("门禁");
        assertBody(request, "<DL", "02 04 c3c5bdfb");
    }

    @Test
    void setFullDisplayWritesFiveRowsInOrder() throws IOException {
        // After the leading f5, each of the five rows is a length byte and its bytes, so the
        // lengths here are 1, 2, 0, 4 and 0, and an empty row is a lone 00.
        TerminalSetFullDisplayContentRequest request = new TerminalSetFullDisplayContentRequest();
        request.setDisplayContent1("A");
        request.setDisplayContent2("BC");
        request.setDisplayContent3("");
        request.setDisplayContent4("开门");
        request.setDisplayContent5("");
        assertBody(request, "<DL", "f5 01 41 02 4243 00 04 bfaac3c5 00");
    }

    @Test
    void setAlarmPacksTheFlagsIntoBits() throws IOException {
        // The flag byte in the last four bytes is 0x0b, so bits 0, 1 and 3 are set and bit 2 is
        // clear, which matches three flags on and illegal off.
        TerminalSetAlarmRequest request = new TerminalSetAlarmRequest();
        request.setType(2);
        request.setChannelNo(new byte[]{1, 1});
        request.setFireControl(1);
        request.setDoorLongTime(1);
        request.setIllegal(0);
        request.setCoercion(1);
        assertBody(request, "<SA", "0101 0000000b");
    }

    @Test
    void setCardSum() throws IOException {
        // Type 1 has a single channel byte, so the body is channel, mode, count 100 = 0x64, then
        // begin and end times, the last three in four bytes each.
        TerminalSetCardSumRequest request = new TerminalSetCardSumRequest();
        request.setType(1);
        request.setChannelNo(new byte[]{1});
        request.setCardMode(1);
        request.setCardSum(100L);
        request.setBeginTime(1);
        request.setEndTime(2);
        assertBody(request, "<RN", "01 01 00000064 00000001 00000002");
    }

    @Test
    void setFinger() throws IOException {
        TerminalSetFingerRequest request = new TerminalSetFingerRequest();
        request.setFingerType(3);
        assertBody(request, "<DF", "03");
    }

    @Test
    void setWorkMode() throws IOException {
        // Both channel arrays are written at the type-2 width, one after the other, before the
        // mode byte and the two times.
        TerminalSetWorkModeRequest request = new TerminalSetWorkModeRequest();
        request.setType(2);
        request.setChannelNo1(new byte[]{1, 0});
        request.setChannelNo2(new byte[]{0, 1});
        request.setWorkModeType(2);
        request.setBeginTime(1);
        request.setEndTime(2);
        assertBody(request, "<SM", "0100 0001 02 00000001 00000002");
    }

    @Test
    void setMoreCardOpenDefaultsToMultiCard() throws IOException {
        // Here the channels come before the default mode byte 01, then the user count and each
        // user id in four bytes.
        TerminalSetMoreCardOpenRequest request = new TerminalSetMoreCardOpenRequest();
        request.setType(2);
        request.setChannelNo(new byte[]{1, 1});
        request.setUserSum(2);
        request.setUserIds(List.of(5L, 6L));
        request.setBeginTime(1);
        request.setEndTime(2);
        assertBody(request, "<MC", "0101 01 02 00000005 00000006 00000001 00000002");
    }

    @Test
    void setSuperPwdDefaultsToAdd() throws IOException {
        // Unlike the multi-card body, the default action byte 01 comes before the channels; 123456
        // is 0x1e240, written as 0001e240.
        TerminalSetSuperPwdRequest request = new TerminalSetSuperPwdRequest();
        request.setType(4);
        request.setChannelNo(new byte[]{1, 0, 0, 0});
        request.setSuperPwd(123456L);
        assertBody(request, "<SP", "01 01000000 0001e240");
    }
}
