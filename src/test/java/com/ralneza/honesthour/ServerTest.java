package com.ralneza.honesthour;

import org.junit.After;
import org.junit.Before;

import stubserver.StubServer;

/** Runs the server stand-in around each test of a subclass, with ApiClient pointed at it (TestServer.start). */
public abstract class ServerTest {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = TestServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }
}
