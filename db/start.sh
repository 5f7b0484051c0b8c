#!/usr/bin/env bash
# Startet den MariaDB-Server der Highscore-Datenbank auf 127.0.0.1:3306, falls er noch nicht läuft,
# mit den Daten in db/data, und lädt dabei db/highscore.sql.
set -e
cd "$(dirname "$0")"
up() { mariadb-admin --no-defaults --host=127.0.0.1 --port=3306 --connect-timeout=2 ping >/dev/null 2>&1; }
up && exit 0
if [ ! -d data/mysql ]; then
	mariadb-install-db --no-defaults --datadir="$PWD/data" --user="$(id -un)" >/dev/null
fi
mariadbd --no-defaults --datadir="$PWD/data" --user="$(id -un)" --bind-address=127.0.0.1 --port=3306 \
	--socket="$PWD/data/mariadbd.sock" --skip-name-resolve --init-file="$PWD/highscore.sql" \
	>"$PWD/data/mariadbd.log" 2>&1 &
for i in $(seq 60); do
	up && exit 0
	sleep 1
done
echo "MariaDB ist nicht gestartet, siehe db/data/mariadbd.log" >&2
exit 1
