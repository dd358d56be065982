#!/usr/bin/env bash
# Starts the stand-ins (database and RJ API, stubs/) and the web app on localhost:
# http://localhost:${JETTY_PORT:-8080}/v1/login
set -e
cd "$(dirname "$0")"
JETTY_PORT=${JETTY_PORT:-8080} DB_PORT=${DB_PORT:-9092} API_PORT=${API_PORT:-8081}
mvn -B -q test-compile -Ddb.port=$DB_PORT
mvn -B -q exec:java@stand-ins -Ddb.port=$DB_PORT -Dapi.port=$API_PORT &
STAND_INS=$!
trap 'kill $STAND_INS 2>/dev/null' EXIT
until (exec 3<>/dev/tcp/127.0.0.1/$DB_PORT) 2>/dev/null; do sleep 1; done
mvn -B jetty:run -Djetty.port=$JETTY_PORT -Ddb.port=$DB_PORT -Dapi.port=$API_PORT
